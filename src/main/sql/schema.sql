-- Base de dades de l'aplicacio: mariadb -uroot < src/main/sql/schema.sql
CREATE DATABASE IF NOT EXISTS lloguers CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'lloguers'@'localhost' IDENTIFIED BY 'lloguers';
GRANT ALL PRIVILEGES ON lloguers.* TO 'lloguers'@'localhost';
USE lloguers;

CREATE TABLE IF NOT EXISTS usuaris (
    nom VARCHAR(50) PRIMARY KEY,
    clau VARCHAR(50) NOT NULL,
    tipus VARCHAR(20) NOT NULL
);

CREATE TABLE IF NOT EXISTS zones (
    id INT AUTO_INCREMENT PRIMARY KEY,
    zona VARCHAR(100),
    descripcio VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS locals (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_zona INT
);

CREATE TABLE IF NOT EXISTS clients (
    id_client INT AUTO_INCREMENT PRIMARY KEY,
    nif VARCHAR(20),
    nom_o_rao_social VARCHAR(100),
    cognoms VARCHAR(100),
    telefon VARCHAR(20),
    adresa VARCHAR(255),
    es_propietari BOOLEAN,
    tipus VARCHAR(20),
    preferencies_id_zona INT
);

CREATE TABLE IF NOT EXISTS contractes (
    id INT AUTO_INCREMENT PRIMARY KEY,
    id_local INT,
    id_client INT,
    data_inici DATE,
    data_fi DATE
);

-- L'usuari per entrar (l'aplicacio no en crea)
INSERT IGNORE INTO usuaris (nom, clau, tipus) VALUES ('admin', 'admin', 'admin');
